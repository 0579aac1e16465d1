package com.valritor.letters;

class bb_scene_word_WordArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver{

	//***** GENERATED FIELDS *****
	int f_status = 0;
	int f_wordCount = 0;
	bb_collections_ArrayList8 f_wordContainers = null;
	boolean f_isLocked = false;

	//***** GENERATED METHODS *****
	public String m_getOpenWords(){
		// Space-separated solved letters, the same format m_initWith2 splits. Containers with
		// nothing solved add nothing, so no solutions gives "".
		String t_openWords = "";
		// Bounded by f_wordCount, not the list size, because hidden leftover containers from a
		// bigger round stay in f_wordContainers.
		for(int t_i = 0;t_i < this.f_wordCount;t_i = t_i + 1){
			bb_scene_word_WordContainer t_container = this.f_wordContainers.m_Get(t_i);
			String t_solution = t_container.m_getSolvedLetters();
			if(t_solution.length() > 0){
				if(t_openWords.length() > 0){
					t_openWords = t_openWords + " ";
				}
				t_openWords = t_openWords + t_solution;
			}
		}
		return t_openWords;
	}
	/***
	 * get index of focused container
	 * 
	 ***/
	public int m_getFocusedContainerIndex(){
		for(int t_i = 0;t_i < this.f_wordCount;t_i = t_i + 1){
			bb_scene_word_WordContainer t_container = this.f_wordContainers.m_Get(t_i);
			if(t_container.f_status == 1){
				return t_i;
			}
		}
		return -1;
	}
	/***
	 * direct the input focus nowhere
	 * 
	 ***/
	public void m_clearFocus(){
		for(int t_i = 0;t_i < this.f_wordCount;t_i = t_i + 1){
			bb_scene_word_WordContainer t_container = this.f_wordContainers.m_Get(t_i);
			if(t_container.f_status == 1){
				t_container.m_setStatus(0);
			}
		}
	}
	/***
	 * direct the input focus to specified container
	 * 
	 * @param p_index - the container to focus
	 * 
	 ***/
	public void m_setFocusTo(int p_index){
		// Out-of-range indexes, including -1, are ignored. So are solved containers and an already
		// focused one, which keep their status.
		if(p_index >= 0 && p_index < this.f_wordCount){
			bb_scene_word_WordContainer t_container = this.f_wordContainers.m_Get(p_index);
			if(t_container.f_status == 0){// not locked
				m_clearFocus();
				this.f_wordContainers.m_Get(p_index).m_setStatus(1);
			}
		}
	}
	/***
	 * word was solved
	 * 
	 ***/
	public void m_onWordFound(){
		boolean t_allContainersSolved = true;
		int t_nextContainer = -1;
		int t_currentIndex = m_getFocusedContainerIndex();
		for(int t_i = 0;t_i < this.f_wordCount;t_i = t_i + 1){
			if(this.f_wordContainers.m_Get(t_i).f_status != 2){// not solved
				t_allContainersSolved = false;
				// Picks the first unsolved container after the focused one, else wraps to the
				// first unsolved one. With focus at 2 and 0, 3, 4 unsolved, 0 is taken first and
				// then replaced by 3. With no focus (-1), the first unsolved container wins.
				if(t_nextContainer < 0 || t_i > t_currentIndex && t_nextContainer < t_currentIndex){// next container behind
					t_nextContainer = t_i;
				}
			}
		}
		if(t_allContainersSolved){// all done
			this.f_isLocked = true;// block input
			this.f_status = 1;// solved
			bb_scene_Scene t_scene = m_scene();
			bb_scene_word_WordScene t_wordScene = t_scene instanceof bb_scene_word_WordScene ? (bb_scene_word_WordScene)t_scene : null;
			t_wordScene.m_onWordFound();
		}else{// jump to next container
			// Never -1 here, because at least one container is unsolved. m_setFocusTo only focuses
			// a container whose status is 0.
			m_setFocusTo(t_nextContainer);
		}
	}
	/***
	 * try do swap focused container answer with another container
	 * 
	 * @return was possible to swap 
	 * 
	 ***/
	public boolean m_swapAnswer(bb_scene_word_WordContainer p_swapSource,String p_swapTarget){
		for(int t_i = 0;t_i < this.f_wordCount;t_i = t_i + 1){
			bb_scene_word_WordContainer t_container = this.f_wordContainers.m_Get(t_i);
			if(t_container != p_swapSource){// not myself
				if(t_container.f_status != 2){// not solved
					if(t_container.f_word.compareTo(p_swapTarget) == 0){// right container
						// Keep the source's word and hint before m_changeWord overwrites them, so
						// the other container can take them over.
						String t_oldSourceWord = p_swapSource.f_word;
						String t_oldSourceHint = p_swapSource.f_hint;
						// The source takes the matching word and counts as solved. The matched
						// container continues with the source's former word.
						p_swapSource.m_changeWord(t_container.f_word, t_container.f_hint);
						p_swapSource.m_setStatus(2);// set solved
						t_container.m_changeWord(t_oldSourceWord, t_oldSourceHint);
						m_onWordFound();// word was solved
						return true;
					}
				}
			}
		}
		return false;
	}
	public void m_initWith2(bb_collections_ArrayList10 p_wordArray,String p_openWords,boolean p_alwaysShowHintLetters){
		this.f_wordCount = p_wordArray.m_Size();
		String[] t_openWords = bb_std_lang.split(p_openWords," ");
		bb_collections_StringArrayList t_openWordArray = new bb_collections_StringArrayList().g_new();// open words array
		for(int t_i = 0;t_i < bb_std_lang.arrayLength(t_openWords);t_i = t_i + 1){
			t_openWordArray.m_AddString(t_openWords[t_i]);
		}
		// The order after this sort decides which container, and so which row, each word gets.
		p_wordArray.m_Sort(false,null);
		// Every container gets the longest word's length so they lay out to a common size.
		int t_maxWordLength = 0;
		for(int t_i2 = 0;t_i2 < p_wordArray.m_Size();t_i2 = t_i2 + 1){
			String t_word = p_wordArray.m_Get(t_i2).f_word;
			if(t_word.length() > t_maxWordLength){
				t_maxWordLength = t_word.length();
			}
		}
		float t_maximumContainerWidth = 0.0f;
		for(int t_i3 = 0;t_i3 < this.f_wordCount;t_i3 = t_i3 + 1){
			bb_scene_word_WordContainer t_wordContainer;
			// Containers are reused across rounds and only created when more words are needed than
			// ever before.
			if(t_i3 >= this.f_wordContainers.m_Size()){// create new word container
				t_wordContainer = new bb_scene_word_WordContainer().g_new(bb_graphics.bb_graphics_DeviceWidth(),bb_scene_word_TileArea.g_visibleTileHeight);
				this.f_wordContainers.m_Add5(t_wordContainer);
				m_addChild(t_wordContainer);
			}else{// already exists
				t_wordContainer = this.f_wordContainers.m_Get(t_i3);
			}
			bb_data2_WordData t_wordData = p_wordArray.m_Get(t_i3);
			t_wordContainer.m_initWith3(t_wordData.f_word,t_maxWordLength,t_wordData.f_hint,p_alwaysShowHintLetters);// init each word container
			// Positions need the widest place block of all words, hence the separate second pass.
			if(t_wordContainer.f_placeBlock.m_width() > t_maximumContainerWidth){
				t_maximumContainerWidth = t_wordContainer.f_placeBlock.m_width();// store maximal word container width
			}
		}
		for(int t_i4 = this.f_wordCount;t_i4 < this.f_wordContainers.m_Size();t_i4 = t_i4 + 1){// hide not needed
			this.f_wordContainers.m_Get(t_i4).m_visible2(false);
		}
		int t_focusedContainer = 0;
		// Centers the rows vertically, spaced 1.1 tile heights apart. For 3 words the half is 1.0,
		// giving offsets -1.1h, 0 and +1.1h; for 4 words they are -1.65h, -0.55h, 0.55h and 1.65h.
		float t_halfWordCount = (float)(this.f_wordCount - 1) * 0.5f;
		for(int t_i5 = 0;t_i5 < this.f_wordCount;t_i5 = t_i5 + 1){// second pass: set positions and load open area letters
			bb_scene_word_WordContainer t_wordContainer2 = this.f_wordContainers.m_Get(t_i5);
			t_wordContainer2.m_setPosition((m_width() * 0.5f),(m_height() * 0.5f) + ((float)(t_i5) - t_halfWordCount) * bb_scene_word_TileArea.g_visibleTileHeight * 1.1f);
			t_wordContainer2.m_alignPlaceBlock(t_maximumContainerWidth);
			boolean t_wholeWordPartialSolved = false;
			for(int t_i6 = 0;t_i6 < t_openWordArray.m_Size();t_i6 = t_i6 + 1){
				if(t_openWordArray.m_GetString(t_i6).compareTo(t_wordContainer2.f_word) == 0){// whole word solved
					t_wordContainer2.m_revealWholeWord();
					t_wholeWordPartialSolved = true;
					if(t_focusedContainer == t_i5){// old focus container solved
						t_focusedContainer = t_focusedContainer + 1;// next container
					}
					// Each open word is used by at most one container, so a repeated word must
					// appear twice to open two containers.
					t_openWordArray.m_RemoveAt(t_i6);
					break;// word was solved
				}
			}
			if(!t_wholeWordPartialSolved){// test if partially solved
				for(int t_i7 = 0;t_i7 < t_openWordArray.m_Size();t_i7 = t_i7 + 1){
					if(t_wordContainer2.m_applyPartialSolution(t_openWordArray.m_GetString(t_i7))){
						t_openWordArray.m_RemoveAt(t_i7);
						break;// stop checking if one solved
					}
				}
			}
		}
		// Min keeps the index within the containers; with no words it is -1 and nothing gets
		// focus.
		m_setFocusTo(bb_math.bb_math_Min(t_focusedContainer,this.f_wordCount - 1));// set focus to first unsolved word
		this.f_isLocked = false;
		this.f_status = 0;
	}
	/***
	 * get current word container by input field
	 * 
	 ***/
	public bb_scene_word_WordContainer m_getFocusedContainer(){
		for(int t_i = 0;t_i < this.f_wordCount;t_i = t_i + 1){
			bb_scene_word_WordContainer t_container = this.f_wordContainers.m_Get(t_i);
			if(t_container.f_status == 1){// focused
				return t_container;
			}
		}
		return null;
	}
	/***
	 * add letter to current word container
	 * 
	 * @param p_letterTile - the letter to add to word container
	 * @param p_tileAreaIndex - the index of letter in tile area
	 * 
	 ***/
	public boolean m_addLetter(String p_letterTile,int p_tileAreaIndex){
		bb_scene_word_WordContainer t_container = m_getFocusedContainer();
		if(t_container != null){// has focus
			return t_container.m_addLetter(p_letterTile,p_tileAreaIndex);
		}
		return false;
	}
	@Override
	public boolean m_receiveInput(){
		if(!this.f_isLocked){// if not locked
			if(bb_input.bb_input_TouchHit(0) != 0){// touch input
				// An unfocused container is focused first so that it takes the touch as the
				// focused one. Solved containers swallow nothing and the search continues.
				for(int t_i = 0;t_i < this.f_wordCount;t_i = t_i + 1){// loop word containers to find hit
					bb_scene_word_WordContainer t_container = this.f_wordContainers.m_Get(t_i);
					if(t_container.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){// switch focus
						if(t_container.f_status == 0){// put focus to this container
							m_setFocusTo(t_i);
							return t_container.m_receiveInput();
						}else{// already has focus
							if(t_container.f_status == 1){
								return t_container.m_receiveInput();
							}
						}
					}
				}
			}
		}
		return false;
	}
	/***
	 * reveal whole longest word
	 * 
	 ***/
	public boolean m_revealOneWord(){
		bb_scene_word_WordContainer t_longestWordContainer = null;
		int t_longestWordLength = 0;
		for(int t_i = 0;t_i < this.f_wordCount;t_i = t_i + 1){
			bb_scene_word_WordContainer t_container = this.f_wordContainers.m_Get(t_i);
			if(t_container.f_status != 2){// not solved
				// The strict comparison lets the earliest of equally long words win. Returns false
				// when every word is solved.
				if(t_container.f_word.length() > t_longestWordLength){// longer than current longest word
					t_longestWordLength = t_container.f_word.length();
					t_longestWordContainer = t_container;
				}
			}
		}
		if(t_longestWordContainer != null){
			return t_longestWordContainer.m_revealWholeWord();
		}
		return false;
	}
	/***
	 * reveal one letter of current word container
	 * 
	 ***/
	public boolean m_revealOneLetter(){
		bb_scene_word_WordContainer t_container = m_getFocusedContainer();
		if(t_container != null){
			return t_container.m_revealOneLetter();
		}
		return false;
	}
	//***** CONSTRUCTOR *****
	public bb_scene_word_WordArea g_new(float p_width,float p_height){
		super.g_new();
		m_setSize(p_width,p_height,true,true);
		this.f_wordContainers = new bb_collections_ArrayList8().g_new();
		return this;
	}
	public bb_scene_word_WordArea g_new2(){
		super.g_new();
		return this;
	}
}
